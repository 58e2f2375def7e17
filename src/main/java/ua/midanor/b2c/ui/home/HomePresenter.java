/*
 * Builds the home screen's fixed layout and routes user actions to the view, checking connectivity
 * before each navigation. The layout is a banner item followed by eight captioned blocks of six
 * category items each. buildLayout produces it through ExecutorSingleTransformer with the injected
 * ExecutorService, while updateLang produces it on the calling thread. Special-offer query
 * parameters live in one map that loadSpecialOffer fills, so it must run before either
 * special-offer opener for them to carry any values. Each opener hands the view a clone of that
 * map, never the map itself, and unbindView cancels pending layout work.
 */
package ua.midanor.b2c.ui.home;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Single;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Queried at the moment of each tap or special-offer request, not cached, so connectivity
     * changes between taps are respected.
     */
    private NetworkState mNetworkState;
    /**
     * Passed to ExecutorSingleTransformer in buildLayout to decide where the layout is built and
     * delivered; updateLang does not use it.
     */
    private ExecutorService mExecutorService;
    /**
     * Only supplies the current language for buildLayout; updateLang takes its language as an
     * argument instead.
     */
    private UserInteractor mUserInteractor;
    /**
     * Collects the buildLayout subscriptions so unbindView can cancel them together. In RxJava 1 a
     * CompositeSubscription stays unsubscribed, and anything added to it later is unsubscribed at
     * once, so buildLayout on this presenter does nothing after unbindView.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * Default special-offer query (category, free_delivery, limit as strings), empty until
     * loadSpecialOffer runs. The field is final and is only read through clone(), so the view and
     * openSpecialOfferByPosition can change their copies without altering these defaults.
     */
    private final HashMap<String, String> mSpecialOfferParams = new HashMap<>();

    public HomePresenter(NetworkState networkState, ExecutorService executorService, UserInteractor userInteractor) {
        mNetworkState = networkState;
        mExecutorService = executorService;
        mUserInteractor = userInteractor;
    }

    /**
     * Single.fromCallable is lazy, so getLanguage and the whole build run only when the Single is
     * subscribed, wherever the transformer places that work. The builder calls getView() for every
     * caption, so the view must stay bound until it finishes; the result goes straight to
     * showLayout.
     */
    public void buildLayout(RequestManager glideManager) {
        mSubscription.add(
                Single.fromCallable(() -> generateAndShowCategories(mUserInteractor.getLanguage(), glideManager))
                        .compose(new ExecutorSingleTransformer<>(mExecutorService))
                        .subscribe(list -> getView().showLayout(list))
        );
    }

    /**
     * Returns the layout without displaying it; callers pass the result to showLayout. The
     * language argument only reaches BannerGenerator, while every caption comes from the view's
     * Resources, so captions follow those Resources' configuration rather than the argument.
     */
    private ArrayList<HomeItem> generateAndShowCategories(Language language, RequestManager glideManager){
        ArrayList<HomeItem> categories = new ArrayList<>();
        // The banner is always element 0, ahead of all category blocks.
        categories.add(BannerGenerator.INSTANCE.createBanners(language, glideManager));

        // Each block repeats one pattern: a block caption and numeric id, then six children, each
        // with a caption, a numeric id and a drawable resource in internalId. A child's drawable
        // name does not always match its id (for example id 1140501 uses mobile_1758), so edit the
        // two independently.
        HomeItem block1 = new HomeItem();
        block1.setCaption(getView().getResources().getString(R.string.home_section_1));
        block1.setId(3);
        ArrayList<HomeItem> children1 = new ArrayList<>();
        HomeItem category1_2 = new HomeItem();
        category1_2.setCaption(getView().getResources().getString(R.string.home_section_1_2));
        category1_2.setId(31302);
        category1_2.setInternalId(R.drawable.mobile_31302);
        children1.add(category1_2);
        HomeItem category1_1 = new HomeItem();
        category1_1.setCaption(getView().getResources().getString(R.string.home_section_1_1));
        category1_1.setId(35402);
        category1_1.setInternalId(R.drawable.mobile_35402);
        children1.add(category1_1);
        HomeItem category1_4 = new HomeItem();
        category1_4.setCaption(getView().getResources().getString(R.string.home_section_1_4));
        category1_4.setInternalId(R.drawable.mobile_3220713);
        category1_4.setId(3220713);
        children1.add(category1_4);
        HomeItem category1_3 = new HomeItem();
        category1_3.setCaption(getView().getResources().getString(R.string.home_section_1_3));
        category1_3.setInternalId(R.drawable.mobile_3550402);
        category1_3.setId(3550402);
        children1.add(category1_3);
        HomeItem category1_5 = new HomeItem();
        category1_5.setCaption(getView().getResources().getString(R.string.home_section_1_5));
        category1_5.setInternalId(R.drawable.mobile_163401);
        category1_5.setId(163401);
        children1.add(category1_5);
        HomeItem category1_6 = new HomeItem();
        category1_6.setCaption(getView().getResources().getString(R.string.home_section_1_6));
        category1_6.setInternalId(R.drawable.mobile_31101);
        category1_6.setId(31101);
        children1.add(category1_6);

        // Children are attached before the block is added, and list order is the order of add
        // calls, which is what the view receives.
        block1.setChildren(children1);
        categories.add(block1);


        // Variable numbers do not follow resource numbers or screen order: after the banner,
        // blocks appear as sections 1, 2, 3, 7, 5, 4, 6, 8. Moving a block means moving its add
        // call.
        HomeItem block3 = new HomeItem();
        block3.setCaption(getView().getResources().getString(R.string.home_section_2));
        block3.setId(17);
        ArrayList<HomeItem> children3 = new ArrayList<>();
        HomeItem category3_1 = new HomeItem();
        category3_1.setCaption(getView().getResources().getString(R.string.home_section_2_1));
        category3_1.setInternalId(R.drawable.mobile_161601);
        category3_1.setId(161601);
        children3.add(category3_1);
        HomeItem category3_2 = new HomeItem();
        category3_2.setCaption(getView().getResources().getString(R.string.home_section_2_2));
        category3_2.setInternalId(R.drawable.mobile_1758);
        // The id differs from the drawable suffix here; both values are used as written.
        category3_2.setId(1140501);
        children3.add(category3_2);
        HomeItem category3_3 = new HomeItem();
        category3_3.setCaption(getView().getResources().getString(R.string.home_section_2_3));
        category3_3.setInternalId(R.drawable.mobile_161602);
        category3_3.setId(161602);
        children3.add(category3_3);
        HomeItem category3_4 = new HomeItem();
        category3_4.setCaption(getView().getResources().getString(R.string.home_section_2_4));
        category3_4.setInternalId(R.drawable.mobile_1761);
        category3_4.setId(1909);
        children3.add(category3_4);
        HomeItem category3_5 = new HomeItem();
        category3_5.setCaption(getView().getResources().getString(R.string.home_section_2_5));
        category3_5.setInternalId(R.drawable.mobile_15208);
        category3_5.setId(15091308);
        children3.add(category3_5);
        HomeItem category3_6 = new HomeItem();
        category3_6.setCaption(getView().getResources().getString(R.string.home_section_2_6));
        category3_6.setInternalId(R.drawable.mobile_1525);
        category3_6.setId(15251001);
        children3.add(category3_6);

        block3.setChildren(children3);
        categories.add(block3);

        HomeItem block5 = new HomeItem();
        block5.setCaption(getView().getResources().getString(R.string.home_section_3));
        block5.setId(15);
        ArrayList<HomeItem> children5 = new ArrayList<>();
        HomeItem category5_1 = new HomeItem();
        category5_1.setCaption(getView().getResources().getString(R.string.home_section_3_1));
        category5_1.setId(40601);
        category5_1.setInternalId(R.drawable.mobile_40601);
        children5.add(category5_1);
        HomeItem category5_2 = new HomeItem();
        category5_2.setCaption(getView().getResources().getString(R.string.home_section_3_2));
        category5_2.setInternalId(R.drawable.mobile_1522217);
        category5_2.setId(152217);
        children5.add(category5_2);
        HomeItem category5_3 = new HomeItem();
        category5_3.setCaption(getView().getResources().getString(R.string.home_section_3_3));
        category5_3.setInternalId(R.drawable.mobile_15230431);
        category5_3.setId(15230431);
        children5.add(category5_3);
        HomeItem category5_4 = new HomeItem();
        category5_4.setCaption(getView().getResources().getString(R.string.home_section_3_4));
        category5_4.setInternalId(R.drawable.mobile_12102);
        category5_4.setId(12102);
        children5.add(category5_4);
        HomeItem category5_5 = new HomeItem();
        category5_5.setCaption(getView().getResources().getString(R.string.home_section_3_5));
        category5_5.setInternalId(R.drawable.mobile_150204);
        category5_5.setId(150204);
        children5.add(category5_5);
        HomeItem category5_6 = new HomeItem();
        category5_6.setCaption(getView().getResources().getString(R.string.home_section_3_6));
        category5_6.setInternalId(R.drawable.mobile_8210502);
        category5_6.setId(8210502);
        children5.add(category5_6);

        block5.setChildren(children5);
        categories.add(block5);

        // Section 7 is the fourth block on screen even though its resource number is 7.
        HomeItem block7 = new HomeItem();
        block7.setCaption(getView().getResources().getString(R.string.home_section_7));
        block7.setId(1501);
        ArrayList<HomeItem> children7 = new ArrayList<>();
        HomeItem category7_1 = new HomeItem();
        category7_1.setInternalId(R.drawable.mobile_2605);
        category7_1.setCaption(getView().getResources().getString(R.string.home_section_7_1));
        category7_1.setId(2605);
        children7.add(category7_1);
        HomeItem category7_2 = new HomeItem();
        category7_2.setCaption(getView().getResources().getString(R.string.home_section_7_2));
        category7_2.setInternalId(R.drawable.mobile_150106);
        category7_2.setId(150106);
        children7.add(category7_2);
        HomeItem category7_3 = new HomeItem();
        category7_3.setCaption(getView().getResources().getString(R.string.home_section_7_3));
        category7_3.setInternalId(R.drawable.mobile_2614);
        category7_3.setId(2614);
        children7.add(category7_3);
        // Named category7_7 but captioned home_section_7_4 and added fourth; the name does not
        // affect order.
        HomeItem category7_7 = new HomeItem();
        category7_7.setCaption(getView().getResources().getString(R.string.home_section_7_4));
        category7_7.setInternalId(R.drawable.mobile_371301);
        category7_7.setId(371301);
        children7.add(category7_7);
        HomeItem category7_5 = new HomeItem();
        category7_5.setCaption(getView().getResources().getString(R.string.home_section_7_5));
        category7_5.setInternalId(R.drawable.mobile_2638);
        category7_5.setId(2638);
        children7.add(category7_5);
        HomeItem category7_6 = new HomeItem();
        category7_6.setCaption(getView().getResources().getString(R.string.home_section_7_6));
        category7_6.setInternalId(R.drawable.mobile_15010503);
        category7_6.setId(15010503);
        children7.add(category7_6);

        block7.setChildren(children7);
        categories.add(block7);


        // Section 5 comes fifth on screen, before section 4 (block2).
        HomeItem block6 = new HomeItem();
        block6.setCaption(getView().getResources().getString(R.string.home_section_5));
        block6.setId(18);
        ArrayList<HomeItem> children6 = new ArrayList<>();
        HomeItem category6_1 = new HomeItem();
        category6_1.setCaption(getView().getResources().getString(R.string.home_section_5_1));
        category6_1.setInternalId(R.drawable.mobile_1204);
        category6_1.setId(1204);
        children6.add(category6_1);
        HomeItem category6_2 = new HomeItem();
        category6_2.setCaption(getView().getResources().getString(R.string.home_section_5_2));
        category6_2.setInternalId(R.drawable.mobile_9004);
        category6_2.setId(380601);
        children6.add(category6_2);
        HomeItem category6_3 = new HomeItem();
        category6_3.setInternalId(R.drawable.mobile_2006);
        category6_3.setCaption(getView().getResources().getString(R.string.home_section_5_3));
        category6_3.setId(2006);
        children6.add(category6_3);
        HomeItem category6_4 = new HomeItem();
        category6_4.setInternalId(R.drawable.mobile_202419);
        category6_4.setCaption(getView().getResources().getString(R.string.home_section_5_4));
        // Id 30106 is paired with drawable mobile_202419; they are set separately.
        category6_4.setId(30106);
        children6.add(category6_4);
        HomeItem category6_5 = new HomeItem();
        category6_5.setInternalId(R.drawable.mobile_200311);
        category6_5.setCaption(getView().getResources().getString(R.string.home_section_5_5));
        category6_5.setId(200311);
        children6.add(category6_5);
        HomeItem category6_6 = new HomeItem();
        category6_6.setInternalId(R.drawable.mobile_30107);
        category6_6.setCaption(getView().getResources().getString(R.string.home_section_5_6));
        category6_6.setId(30107);
        children6.add(category6_6);

        block6.setChildren(children6);
        categories.add(block6);

        // Section 4 is placed sixth, after section 5.
        HomeItem block2 = new HomeItem();
        block2.setCaption(getView().getResources().getString(R.string.home_section_4));
        block2.setId(55);
        ArrayList<HomeItem> children2 = new ArrayList<>();
        HomeItem category2_1 = new HomeItem();
        category2_1.setInternalId(R.drawable.mobile_801222);
        category2_1.setCaption(getView().getResources().getString(R.string.home_section_4_1));
        category2_1.setId(801222);
        children2.add(category2_1);
        HomeItem category2_2 = new HomeItem();
        category2_2.setInternalId(R.drawable.mobile_120220);
        category2_2.setCaption(getView().getResources().getString(R.string.home_section_4_2));
        category2_2.setId(120220);
        children2.add(category2_2);
        HomeItem category2_3 = new HomeItem();
        category2_3.setCaption(getView().getResources().getString(R.string.home_section_4_3));
        category2_3.setInternalId(R.drawable.mobile_120204);
        category2_3.setId(341527);
        children2.add(category2_3);
        HomeItem category2_4 = new HomeItem();
        category2_4.setCaption(getView().getResources().getString(R.string.home_section_4_4));
        category2_4.setId(801220);
        category2_4.setInternalId(R.drawable.mobile_801220);
        children2.add(category2_4);
        HomeItem category2_5 = new HomeItem();
        category2_5.setCaption(getView().getResources().getString(R.string.home_section_4_5));
        category2_5.setId(142004);
        category2_5.setInternalId(R.drawable.mobile_121102);
        children2.add(category2_5);
        HomeItem category2_6 = new HomeItem();
        category2_6.setCaption(getView().getResources().getString(R.string.home_section_4_6));
        category2_6.setId(121209);
        category2_6.setInternalId(R.drawable.mobile_121268);
        children2.add(category2_6);

        block2.setChildren(children2);
        categories.add(block2);

        // Section 6 is placed seventh, after section 4.
        HomeItem block4 = new HomeItem();
        block4.setCaption(getView().getResources().getString(R.string.home_section_6));
        block4.setId(16);
        ArrayList<HomeItem> children4 = new ArrayList<>();
        HomeItem category4_1 = new HomeItem();
        category4_1.setInternalId(R.drawable.mobile_1609);
        category4_1.setCaption(getView().getResources().getString(R.string.home_section_6_1));
        category4_1.setId(1609);
        children4.add(category4_1);
        HomeItem category4_2 = new HomeItem();
        category4_2.setCaption(getView().getResources().getString(R.string.home_section_6_2));
        category4_2.setInternalId(R.drawable.mobile_16180115);
        category4_2.setId(16180115);
        children4.add(category4_2);
        HomeItem category4_3 = new HomeItem();
        category4_3.setCaption(getView().getResources().getString(R.string.home_section_6_3));
        category4_3.setInternalId(R.drawable.mobile_330606);
        category4_3.setId(330606);
        children4.add(category4_3);
        HomeItem category4_4 = new HomeItem();
        category4_4.setCaption(getView().getResources().getString(R.string.home_section_6_4));
        category4_4.setInternalId(R.drawable.mobile_331502);
        category4_4.setId(331502);
        children4.add(category4_4);
        HomeItem category4_5 = new HomeItem();
        category4_5.setCaption(getView().getResources().getString(R.string.home_section_6_5));
        category4_5.setInternalId(R.drawable.mobile_8210107);
        category4_5.setId(8210107);
        children4.add(category4_5);
        HomeItem category4_6 = new HomeItem();
        category4_6.setCaption(getView().getResources().getString(R.string.home_section_6_6));
        category4_6.setInternalId(R.drawable.mobile_330701);
        category4_6.setId(330701);
        children4.add(category4_6);

        block4.setChildren(children4);
        categories.add(block4);


        // Section 8 is the last block, so it ends the list.
        HomeItem block8 = new HomeItem();
        block8.setCaption(getView().getResources().getString(R.string.home_section_8));
        block8.setId(1610);
        ArrayList<HomeItem> children8 = new ArrayList<>();
        HomeItem category8_1 = new HomeItem();
        category8_1.setInternalId(R.drawable.mobile_1767);
        category8_1.setCaption(getView().getResources().getString(R.string.home_section_8_1));
        category8_1.setId(1767);
        children8.add(category8_1);
        HomeItem category8_2 = new HomeItem();
        category8_2.setCaption(getView().getResources().getString(R.string.home_section_8_2));
        category8_2.setInternalId(R.drawable.mobile_161001);
        category8_2.setId(161001);
        children8.add(category8_2);
        HomeItem category8_3 = new HomeItem();
        category8_3.setCaption(getView().getResources().getString(R.string.home_section_8_3));
        category8_3.setInternalId(R.drawable.mobile_161002);
        category8_3.setId(161002);
        children8.add(category8_3);
        // Named category8_8 but captioned home_section_8_4 and added fourth in this block.
        HomeItem category8_8 = new HomeItem();
        category8_8.setCaption(getView().getResources().getString(R.string.home_section_8_4));
        category8_8.setInternalId(R.drawable.mobile_161004);
        category8_8.setId(16100403);
        children8.add(category8_8);
        HomeItem category8_5 = new HomeItem();
        category8_5.setCaption(getView().getResources().getString(R.string.home_section_8_5));
        category8_5.setInternalId(R.drawable.mobile_16131201);
        category8_5.setId(16131201);
        children8.add(category8_5);
        HomeItem category8_6 = new HomeItem();
        category8_6.setCaption(getView().getResources().getString(R.string.home_section_8_6));
        category8_6.setInternalId(R.drawable.mobile_330619);
        category8_6.setId(330619);
        children8.add(category8_6);

        block8.setChildren(children8);
        categories.add(block8);


        // Returns nine items: the banner plus eight blocks.
        return categories;
    }

    /**
     * Opens the full category listing for a block only when online; otherwise the view shows its
     * no-network state and nothing opens.
     */
    public void onAllButtonClick(HomeItem block) {
        if (mNetworkState.isConnected()) {
            getView().showCategories(block);
        } else {
            getView().noNetwork();
        }
    }

    /**
     * Same connectivity gate as onAllButtonClick, but navigates to the goods of the tapped item
     * rather than its category list.
     */
    public void onItemClick(HomeItem clickedBlock) {
        if (mNetworkState.isConnected()) {
            getView().showGoods(clickedBlock);
        } else {
            getView().noNetwork();
        }
    }

    /**
     * Fills the defaults only while the map is empty; nothing clears it, so they are set once and
     * later calls change nothing. It neither fetches data nor touches the view.
     */
    public void loadSpecialOffer() {
        if (mSpecialOfferParams.size() == 0) {
            mSpecialOfferParams.put("category", "380230");
            mSpecialOfferParams.put("free_delivery", "true");
            mSpecialOfferParams.put("limit", "60");
        }
    }

    /**
     * Hands the view a clone, so anything the view adds or removes stays out of the stored
     * defaults. Called before loadSpecialOffer, the clone is empty.
     */
    public void openFullSpecialOffer() {
        if (!mNetworkState.isConnected()) {
            getView().noNetwork();
        } else {
            getView().openFullSpecialOffer((HashMap<String, String>) mSpecialOfferParams.clone());
        }
    }

    /**
     * Unsubscribing before the base class unbinds keeps a pending buildLayout result from reaching
     * showLayout once unbinding has started.
     */
    @Override
    public void unbindView() {
        mSubscription.unsubscribe();
        super.unbindView();
    }

    /**
     * Maps a special-offer position from 0 to 3 to a category id and opens it with the other
     * defaults kept. After loadSpecialOffer, position 2 gives {category=121226,
     * free_delivery=true, limit=60}. Position 0 reuses the default category, so it matches
     * openFullSpecialOffer. Other positions match no case, so nothing opens and no message is
     * shown. Offline, noNetwork is shown whatever the position.
     */
    public void openSpecialOfferByPosition(int position) {

        if (!mNetworkState.isConnected()) {
            getView().noNetwork();
        } else {
            // A fresh clone per call, so the category override replaces the default only in this
            // copy.
            HashMap<String, String> queryParams = (HashMap<String, String>) mSpecialOfferParams.clone();
            switch (position) {
                case 0: {
                    queryParams.put("category", "380230");
                    getView().openFullSpecialOffer(queryParams);
                    break;
                }
                case 1: {
                    queryParams.put("category", "63715");
                    getView().openFullSpecialOffer(queryParams);
                    break;
                }
                case 2: {
                    queryParams.put("category", "121226");
                    getView().openFullSpecialOffer(queryParams);
                    break;
                }
                case 3: {
                    queryParams.put("category", "5090303");
                    getView().openFullSpecialOffer(queryParams);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds and shows the layout on the calling thread, outside mSubscription, so unbindView
     * cannot cancel it. The view must be bound for the whole build.
     */
    public void updateLang(Language language, RequestManager glideManager) {
        getView().showLayout(generateAndShowCategories(language, glideManager));
    }

}
