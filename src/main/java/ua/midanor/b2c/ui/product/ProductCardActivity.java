package ua.midanor.b2c.ui.product;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.TreeMap;

import ua.midanor.b2c.IBesidaAidlInterface;
import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.CompanyInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.view.RelatedProductViewModel;
import ua.midanor.b2c.model.view.VariationsHelperModel;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.custom.StatusBarView;
import ua.midanor.b2c.ui.product.adapter.ProductCardViewAdapter;
import ua.midanor.b2c.ui.product.variations.VariationsProductActivity;
import ua.midanor.b2c.util.behavior.NestedScrollProductCard;
import ua.midanor.b2c.util.slider.SlidingImageAdapter;
import ua.midanor.b2c.util.slider.SlidingItem;
import ua.midanor.b2c.util.ui.UiUtils;
import unnamed.LastViewedRepository;

import org.koin.java.KoinJavaComponent;

/**
 * The older product card: loads the product named by the "productId" extra (or by the
 * "prosaleToken" extra when Router passes one) through ProductPresenter and shows its photos and
 * blocks.
 */
public class ProductCardActivity extends AppCompatActivity implements ProductView,
        ProductCardViewAdapter.ActionListener {
    /** The extras that Router and ProductCardLauncher put: the product's id, or a product model's id. */
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_MODEL_ID = "modelId";
    /**
     * Request code of the variations screen; its result carries the picked variation's card.
     */
    private static final int VARIATIONS_REQUEST_CODE = 342;

    @BindView(ua.midanor.b2c.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(ua.midanor.b2c.R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.llBottomView)
    LinearLayout mBottomView;
    @BindView(R.id.info_scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.photos_viewPager)
    ViewPager mPhotosViewPager;
    @BindView(R.id.photosIndicator_view)
    PageIndicatorView mPhotosIndicator;
    @BindView(R.id.llEmpty)
    LinearLayout mNoDataLayout;
    @BindView(R.id.parent)
    FrameLayout mParent;
    @BindView(R.id.statusBarStub)
    StatusBarView mStatusBarView;

    private Unbinder mUnbinder;
    private ProductPresenter mPresenter;
    private ProductCardModel mProductModel;
    private ProductCardViewAdapter mViewAdapter;
    private ProductCardLoginBottomDialog mLoginDialog;
    private boolean mIsFavorite;
    private int mBasketSize;
    /** The chat service, handed to the presenter: the seller's chat is opened through it. */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IBesidaAidlInterface besida = IBesidaAidlInterface.Stub.asInterface(service);
            if (besida != null) {
                mPresenter.connectToChatService(besida);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPresenter.disconnectChatService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_card);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The app bar fills and slides with the scroll of the card's blocks.
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(
                new NestedScrollProductCard(mAppBarLayout, mToolbar, mStatusBarView, mNestedScrollView, this));

        mPresenter = new ProductPresenter(new UserInteractor(Shnagger.INSTANCE),
                new ProductInteractor(Shnagger.INSTANCE),
                new BasketInteractor(Shnagger.INSTANCE),
                new FavoriteProductsInteractor(Shnagger.INSTANCE),
                new CompanyInteractor(Shnagger.INSTANCE));
        mPresenter.bindView(this);
        bindService(new Intent(this, ChatNotificationService.class), mConnection, BIND_AUTO_CREATE);

        loadProduct();
    }

    /**
     * A prosale token, when Router passes one, names the product instead of its id; a model id
     * (ProductCardLauncher) names the model whose product is shown.
     */
    private void loadProduct() {
        mProgressBar.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        String prosaleToken = getIntent().getStringExtra("prosaleToken");
        String modelId = getIntent().getStringExtra(EXTRA_MODEL_ID);
        if (!TextUtils.isEmpty(prosaleToken)) {
            mPresenter.load(prosaleToken);
        } else if (modelId != null) {
            mPresenter.loadModel(modelId);
        } else {
            mPresenter.load(getIntent().getIntExtra(EXTRA_PRODUCT_ID, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_card, menu);
        return true;
    }

    /**
     * Favourite and share act on a loaded product, so they show only once it is there.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem favoriteItem = menu.findItem(R.id.action_favorite);
        favoriteItem.setVisible(mProductModel != null);
        favoriteItem.setChecked(mIsFavorite);
        favoriteItem.setIcon(mIsFavorite ? R.drawable.ic_favorite_purple_fill_24dp : R.drawable.ic_favorite_purple_24dp);
        menu.findItem(R.id.action_share).setVisible(mProductModel != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            mPresenter.onFavoriteClick();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            mPresenter.onShareClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnReturn)
    void returnClick() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-in sheet's Google, Facebook and saved-credentials results come back here.
        if (mLoginDialog != null) {
            mLoginDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == VARIATIONS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ProductCardModel variation = data.getParcelableExtra(VariationsProductActivity.VARIATION_PRODUCT_CARD_EXTRA);
            if (variation != null) {
                mPresenter.setNewProductModel(variation);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mViewAdapter != null) {
            mViewAdapter.trackAnalytic();
        }
        unbindService(mConnection);
        mPresenter.disconnectChatService();
        mPresenter.unbindView();
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProduct(ProductCardModel product, boolean isFavorite) {
        mProductModel = product;
        // An opened product is listed first among the viewed products (as product details records it).
        ((LastViewedRepository) KoinJavaComponent.get(LastViewedRepository.class)).add(product.getId());
        mProgressBar.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        mBottomView.setVisibility(View.VISIBLE);
        mIsFavorite = product.isInFavorites();
        mToolbar.setTitle(product.getName());
        invalidateOptionsMenu();

        ArrayList<SlidingItem> photos = new ArrayList<>();
        String[] images = product.getImages();
        if (images != null) {
            for (String image : images) {
                SlidingItem item = new SlidingItem();
                item.setImageUrl(image);
                photos.add(item);
            }
        }
        // A product without photos shows the placeholder picture.
        if (photos.isEmpty()) {
            SlidingItem item = new SlidingItem();
            item.setImageResId(R.drawable.placeholder);
            photos.add(item);
        }
        SlidingImageAdapter photosAdapter = new SlidingImageAdapter(this, photos);
        // A tap on a photo opens the gallery at that photo.
        photosAdapter.setOnItemClick(position -> {
            if (images != null && images.length > 0) {
                Router.openGallery(this, images, position, product.getName());
            }
        });
        mPhotosViewPager.setAdapter(photosAdapter);
        mPhotosIndicator.setCount(photos.size());
        mPhotosIndicator.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        mPhotosViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPhotosIndicator.setSelection(position);
            }
        });

        // The blocks are filled by the view adapter; a variation's card replaces the shown one.
        if (mViewAdapter == null) {
            mViewAdapter = new ProductCardViewAdapter(this, product, isFavorite, this);
        } else {
            mViewAdapter.setNewProduct(product);
        }
        mViewAdapter.init();
    }

    @Override
    public void errorLoadProduct() {
        mProgressBar.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.GONE);
        mBottomView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOldProduct() {
        errorLoadProduct();
    }

    @Override
    public void setFavoriteState(boolean isFavorite) {
        mIsFavorite = isFavorite;
        invalidateOptionsMenu();
    }

    @Override
    public void share(String name, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, name));
    }

    @Override
    public void showCompany(CompanyFullEntity company) {
        Router.openCompanyCard(this, company);
    }

    @Override
    public void showVariations(VariationsHelperModel variations) {
        mViewAdapter.showVariations(variations);
    }

    @Override
    public void showPickedVariations(TreeMap<String, String> values) {
        mViewAdapter.updatePickedVariations(values);
    }

    @Override
    public void showBasketSize(int size) {
        mBasketSize = size;
    }

    @Override
    public void markAsInBasket(boolean isInBasket) {
        mViewAdapter.markInBasket(isInBasket);
    }

    @Override
    public void showBadgeWithNewMessages(boolean flag) {
        mViewAdapter.showNewMessagesInChat(flag);
    }

    @Override
    public void showRelatedProducts(ArrayList<RelatedProductViewModel> items) {
        mViewAdapter.showRelatedProducts(items);
    }

    @Override
    public void showErrorLoadRelatedProducts() {
        mViewAdapter.showErrorLoadRelatedProducts();
    }

    @Override
    public void successRemoveFromFavorite(RelatedProductViewModel product) {
        mViewAdapter.removeRelatedFromFavorites(product.getId());
    }

    @Override
    public void errorRemoveFromFavorite(RelatedProductViewModel product) {
        mViewAdapter.resetRelatedItem(product.getId());
    }

    @Override
    public void successAddToFavorite(RelatedProductViewModel product) {
        mViewAdapter.addRelatedToFavorites(product.getId());
    }

    @Override
    public void errorAddToFavorite(RelatedProductViewModel product) {
        mViewAdapter.resetRelatedItem(product.getId());
    }

    @Override
    public void showChatProgressBar() {
        mViewAdapter.showChatProgressBar();
    }

    @Override
    public void hideChatProgressBar() {
        mViewAdapter.hideChatProgressBar();
    }

    @Override
    public void disableChat() {
        mViewAdapter.disableChat();
    }

    @Override
    public void openChat(String roomIdent, ProductCardModel product) {
        Router.openDialog(this, product, roomIdent, product.getCompany().getName());
    }

    @Override
    public void showRegisterView() {
        // A guest who starts the chat signs in on this sheet; the presenter then opens the chat.
        mLoginDialog = new ProductCardLoginBottomDialog(this);
        mLoginDialog.setLoginActionListener(new ProductCardLoginBottomDialog.LoginActionListener() {
            @Override
            public void onSmartlockSingIn(@NonNull String login, @NonNull String password) {
                mPresenter.onSignIn(login, password);
            }

            @Override
            public void onSocialLogin(@NonNull String provider, @NonNull String accessToken) {
                mPresenter.onSocialLogin(provider, accessToken);
            }
        });
        mLoginDialog.show();
    }

    @Override
    public void onStartChatClick() {
        mPresenter.openChat();
    }

    @Override
    public void onCompanyClick(CompanyFullEntity companyEntity) {
        mPresenter.onCompanyClick();
    }

    @Override
    public void addToBasket() {
        mPresenter.addToBasket();
    }

    @Override
    public void loadMoreRelatedProductsClick(int offset) {
        mPresenter.loadRelatedProducts(mProductModel.getId(), offset);
    }

    @Override
    public void addCompanyToFavorites(CompanyFullEntity companyFullEntity) {
        mPresenter.addCompanyToFavorite(companyFullEntity);
    }

    @Override
    public void removeCompanyFromFavorites(int companyId) {
        mPresenter.removeCompanyFromFavorites(companyId);
    }

    @Override
    public void onRelatedFavoriteClick(RelatedProductViewModel productModel, boolean add) {
        mPresenter.onRelatedFavoriteClick(productModel, add);
    }

    @Override
    public void noNetwork() {
        UiUtils.showSnackbar(mParent, R.string.no_network_connection);
    }

    @Override
    public void showError(@StringRes int resId) {
        UiUtils.showSnackbar(mParent, resId);
    }

    @Override
    public void showError(String text) {
        UiUtils.showSnackbar(mParent, text);
    }
}
