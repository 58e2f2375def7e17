/*
 * Shows a list of accounts, taken from the fragment arguments, in a RecyclerView. Tapping one asks
 * the host to open password input for that account's id and auth code. The callback target is set
 * in onAttach, and only when the host is RestorePasswordActivity. The BaseView error hooks do
 * nothing here, so errors surface through the activity.
 */
package ua.midanor.b2c.ui.profile.restore.account;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;
import ua.midanor.b2c.ui.base.BaseView;
import ua.midanor.b2c.ui.profile.restore.OnUserActionListener;
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity;

/**
 * Lets the user pick one of several accounts to set a new password for.
 */

public class ChooseAccountFragment extends Fragment implements BaseView {

    /**
     * Bundle key for the parcelable account list.
     */
    public static String ARG_ACCOUNT = "account";

    @BindView(R.id.rvList) protected RecyclerView mRvList;
    private OnUserActionListener mOnUserActionListener;
    private ArrayList<SmsTokenVerificationUserModel> mSmsTokenVerificationUserModels;

    /**
     * Puts the list in the arguments Bundle so it survives fragment recreation.
     */
    public static ChooseAccountFragment newInstance(ArrayList<SmsTokenVerificationUserModel> smsTokenVerificationUserModels) {
        ChooseAccountFragment smsVerificationPhoneFragment = new ChooseAccountFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ACCOUNT, smsTokenVerificationUserModels);
        smsVerificationPhoneFragment.setArguments(args);
        return smsVerificationPhoneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and the adapter's addAll would throw on it, so
        // newInstance must be used.
        if (getArguments() != null) {
            mSmsTokenVerificationUserModels = getArguments().getParcelableArrayList(ARG_ACCOUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_account, container, false);
        ButterKnife.bind(this, view);
        mRvList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(linearLayoutManager);
        // Clicks depend on onAttach having set the listener, which happens only inside
        // RestorePasswordActivity.
        final ChooseAccountRecyclerAdapter chooseAccountRecyclerAdapter = new ChooseAccountRecyclerAdapter(mSmsTokenVerificationUserModels, model -> {
            // Email is null because the account is identified by its id and auth code.
            mOnUserActionListener.onChoosePassword(model.getId(), model.getAuthCode(), null);
        });
        mRvList.setAdapter(chooseAccountRecyclerAdapter);
        return view;
    }

    @Override
    public void noNetwork() {

    }

    @Override
    public void showError(@StringRes int stringId) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves the listener null.
        if (context instanceof RestorePasswordActivity) {
            mOnUserActionListener = (RestorePasswordActivity) context;
        }
    }
}
