/*
 * Stores the region list, a flag and the checked region as one settings object. The constructor
 * fixes the primary key at 0, so each object built that way uses the same key.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import androidx.annotation.NonNull;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRegionSetting extends RealmObject {

	private RealmList<RealmRegion> realmRegions;
	private boolean isAnotherRegionAvailable;
	private RealmRegion checkedRegion;
	@PrimaryKey
	private int id;

	public RealmRegionSetting() {
		id = 0;
	}

	@NonNull
	public RealmList<RealmRegion> getRealmRegions() {
		// Never returns null. When no list is stored, it returns a new empty unmanaged list, and
		// items added to that list are not written back to realmRegions.
		return realmRegions == null ? new RealmList<>() : realmRegions;
	}

	public void setRealmRegions(RealmList<RealmRegion> realmRegions) {
		this.realmRegions = realmRegions;
	}

	public boolean getIsAnotherRegionAvailable() {
		return isAnotherRegionAvailable;
	}

	public void setIsAnotherRegionAvailable(boolean isAnotherRegionAvailable) {
		this.isAnotherRegionAvailable = isAnotherRegionAvailable;
	}

	public RealmRegion getCheckedRegion() {
		return checkedRegion;
	}

	public void setCheckedRegion(RealmRegion checkedRegion) {
		this.checkedRegion = checkedRegion;
	}
}
