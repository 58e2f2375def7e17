/*
 * Searches streets in one city, given by the "cityId" extra, and returns the street the user taps.
 * Each keystroke passes a connectivity check and is pushed into a subject. The subject is
 * debounced and switch-mapped to a network query, so only the latest text is searched. Results
 * fill the adapter, while empty results and errors swap in a stub view with a matching title,
 * description and image. Picking a row through the adapter's ActionListener returns it as "item"
 * with RESULT_OK.
 */
package ua.midanor.b2c.ui.checkout;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subjects.PublishSubject;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.ui.custom.SearchViewCustom;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class NovaPoshtaStreetChooserActivity extends AppCompatActivity
    implements NovaPoshtaAdapter.ActionListener {

  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.progressBar) ProgressBar mProgressBar;
  @BindView(R.id.stub_view) LinearLayout mEmptyStubView;
  @BindView(R.id.titleStub_textView) TextView mTitleStubTextView;
  @BindView(R.id.descStub_textView) TextView mDescStubTextView;
  @BindView(R.id.stub_imageView) ImageView mStubImageView;
  @BindView(R.id.search_view) SearchViewCustom mSearchEditText;

  /**
   * Receives the raw query text from the text listener and feeds the debounced search chain.
   */
  private PublishSubject<String> mSearchSubject = PublishSubject.create();
  /**
   * Kept so onDestroy can end the search chain, and replaced whenever the chain is subscribed
   * again.
   */
  private Subscription mSearchSub;
  private NovaPoshtaAdapter mAdapter;
  private BasketInteractor mBasketInteractor;
  private String mCityId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nova_poshta_street_chooser);
    ButterKnife.bind(this);

    mBasketInteractor =
        new BasketInteractor(Shnagger.INSTANCE.getBasketRepository(), Shnagger.INSTANCE.getNetworkState(), Shnagger.INSTANCE.getExecutorService());

    mCityId = getIntent().getStringExtra("cityId");

    //sets our cursor;
    try {
      // Sets TextView's private cursor drawable field by reflection. Any failure, such as a
      // missing field or refused access, is swallowed and the default cursor remains.
      Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
      f.setAccessible(true);
      f.set(mSearchEditText, R.drawable.edittext_whitecursor);
    } catch (Exception ignored) {
    }
    mSearchEditText.setTextChangeListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // When offline, only a snackbar is shown and no query is emitted. Clearing the text shows
      // the "enter a street" stub instead of searching.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (Shnagger.INSTANCE.getNetworkState()
            .isConnected() == true) {
          if (!s.toString()
              .isEmpty()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mEmptyStubView.setVisibility(View.GONE);
            // An error ends the subscription and leaves the subject without observers; subscribing
            // again here lets searches resume after a failed request.
            if (!mSearchSubject.hasObservers()) {
              initSearchSubject();
            }
            mSearchSubject.onNext(s.toString());
          } else showInputStreet();
        } else {
          noNetwork();
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());

    // The chain is subscribed before the first keystroke can arrive, so early text is not lost.
    initSearchSubject();
    configureView();
    AnalyticsWrapper.getAnalyticsWrapper().sendView("Check Out / NP Street");
  }

  private void configureView() {
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mAdapter = new NovaPoshtaAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
  }

  private void initSearchSubject() {
    // If several characters are typed less than 400 ms apart, only the final text reaches the
    // server. switchMap drops a pending request when a newer query arrives, so stale results never
    // replace newer ones.
    mSearchSub = mSearchSubject.debounce(400, TimeUnit.MILLISECONDS)
        .switchMap(query -> mBasketInteractor.getNovaPoshtaStreet(mCityId, query)
            .toObservable())
        .subscribe(this::showResult, throwable -> {
          // NOT_FOUND and NO_RESULT network errors mean an empty search and get the no-result
          // stub; any other error gets the connection-error stub.
          ErrorType type = ErrorType.getType(throwable);
          if (type.isNetworkError()) {
            if (type.getNetworkError() == NetworkError.Type.NOT_FOUND
                || type.getNetworkError() == NetworkError.Type.NO_RESULT) {
              showNoResult();
            } else showError();
          } else {
            showError();
          }
        });
  }

  @Override protected void onDestroy() {
    if (mSearchSub != null && !mSearchSub.isUnsubscribed()) {
      mSearchSub.unsubscribe();
    }
    super.onDestroy();
  }

  private void showError() {
    mProgressBar.setVisibility(View.GONE);
    mEmptyStubView.setVisibility(View.VISIBLE);
    mTitleStubTextView.setText(R.string.error_street_title);
    mDescStubTextView.setText(R.string.error_street_desc);
    mStubImageView.setImageResource(R.drawable.ill_internet);
  }

  private void showNoResult() {
    mProgressBar.setVisibility(View.GONE);
    mEmptyStubView.setVisibility(View.VISIBLE);
    mTitleStubTextView.setText(R.string.no_result_street_title);
    mDescStubTextView.setText(R.string.no_result_street_desc);
    mStubImageView.setImageResource(R.drawable.ill_location_not_found);
  }

  private void showInputStreet() {
    mProgressBar.setVisibility(View.GONE);
    mEmptyStubView.setVisibility(View.VISIBLE);
    mTitleStubTextView.setText(R.string.input_name_street_title);
    mDescStubTextView.setText(R.string.input_name_street_desc);
    mStubImageView.setImageResource(R.drawable.ill_street);
  }

  /**
   * A non-empty list only hides the progress bar, because the stub was already hidden when the
   * query was typed. An empty list shows the no-result stub.
   */
  private void showResult(ArrayList<NovaPoshtaItem> streets) {
    mAdapter.update(streets);
    if (streets.size() > 0)
      mProgressBar.setVisibility(View.GONE);
    else showNoResult();
  }

  private void noNetwork() {
    NetworkUtil.showNoNetworkSnackbar(findViewById(android.R.id.content), null);
  }

  /**
   * Called by the adapter when a row is tapped.
   */
  @Override public void pick(NovaPoshtaItem item) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("item", item);
    setResult(RESULT_OK, returnIntent);
    finish();
  }
}
