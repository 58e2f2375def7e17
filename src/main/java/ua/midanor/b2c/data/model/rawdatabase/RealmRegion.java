/*
 * A stored region with an id, a caption and a list of child regions of the same type, so regions
 * nest into a tree of any depth.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Regions entity
 */
public class RealmRegion extends RealmObject {

	@PrimaryKey
	private int id;
	private String caption;
	/**
	 * Holds further RealmRegion objects, and those can hold children of their own.
	 */
	private RealmList<RealmRegion> children;

	public RealmRegion() {
	}

	public RealmList<RealmRegion> getChildren() {
		return children;
	}

	public void setChildren(RealmList<RealmRegion> realmRegion) {
		this.children = realmRegion;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

}
