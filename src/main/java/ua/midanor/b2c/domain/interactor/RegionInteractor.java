/*
 * Reads and stores region choices through the region repository. getRegions and getRegionSetting
 * sort region lists by caption with String.compareTo, which orders by UTF-16 code units and is
 * case-sensitive. Only getRegions is gated on connectivity. The checked region is saved as a fresh
 * RegionModel holding just an id and a caption, and resetCheckedRegion reuses that path with a
 * fixed id and caption. Settings and the delivery-to-other-regions flag are written straight to
 * the repository.
 */
package ua.midanor.b2c.domain.interactor;

import java.util.ArrayList;
import java.util.Collections;

import rx.Single;

import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.repository.RegionRepository;

public class RegionInteractor extends BaseInteractor {

    private RegionRepository mRegionRepository;
    private NetworkState mNetworkState;
    private ExecutorService mExecutorService;

    public RegionInteractor(RegionRepository regionRepository, NetworkState networkState, ExecutorService executorService) {
        super(networkState);
        mRegionRepository = regionRepository;
        mNetworkState = networkState;
        mExecutorService = executorService;
    }

    public RegionInteractor(DependencyResolver dependencyResolver) {
        this(dependencyResolver.getRegionRepository(), dependencyResolver.getNetworkState(),
                dependencyResolver.getExecutorService());
    }

    /**
     * The list emitted by the repository is sorted in place, and the same list is re-emitted. A
     * region with a null caption would throw inside map and surface as an error on the Single.
     */
    public Single<ArrayList<RegionModel>> getRegions() {
        return mNetworkState.isConnected() ? mRegionRepository.getRegions()
                .map(regions -> {
                    Collections.sort(regions, (object1, object2) -> object1.getCaption().compareTo(object2.getCaption()));
                    return regions;
                })
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    /**
     * No connectivity check or executor transformer; the repository Single is returned as is.
     */
    public Single<RegionModel> getCheckedRegion() {
        return mRegionRepository.getChecked();
    }

    /**
     * Only id and caption are set before saving, so any other RegionModel fields stay at their
     * defaults.
     */
    public void setCheckedRegion(int id, String caption) {
        RegionModel region = new RegionModel();
        region.setId(id);
        region.setCaption(caption);
        mRegionRepository.saveCheckedRegion(region);
    }

    public void setSettingsDeliveryAnotherRegions(boolean allowDeliveryAnotherRegions) {
        mRegionRepository.setSettingsDeliveryAnotherRegions(allowDeliveryAnotherRegions);
    }

    /**
     * Not gated on connectivity. The settings' region list is sorted in place by caption, and
     * setRegionList stores that same list back.
     */
    public Single<RegionSettings> getRegionSetting() {
        return mRegionRepository.getSettings()
                .map(settings -> {
                    ArrayList<RegionModel> list = settings.getRegionList();
                    Collections.sort(list, (object1, object2) -> object1.getCaption().compareTo(object2.getCaption()));
                    settings.setRegionList(list);
                    return settings;
                })
                .compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    /**
     * Goes through setCheckedRegion, so the reset value is saved as a new RegionModel like any
     * other choice.
     */
    public void resetCheckedRegion() {
        setCheckedRegion(777, "Вся Украина");
    }

    public void saveSettings(RegionSettings settings) {
        mRegionRepository.saveRegionSettings(settings);
    }
}
