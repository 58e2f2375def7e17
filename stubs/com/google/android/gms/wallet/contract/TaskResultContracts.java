// Stand-in for Google Pay's TaskResultContracts (play-services-wallet, billing: not rebuilt): the
// activity-result contract that a payment sheet's task is launched with. The stand-in wallet's
// tasks are finished when they are handed over and show no sheet, so their result is given at once.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    private TaskResultContracts() {
    }

    public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(null, new Status(resultCode == Activity.RESULT_CANCELED ? CommonStatusCodes.CANCELED : CommonStatusCodes.INTERNAL_ERROR));
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            if (!input.isComplete()) return null;
            if (input.isSuccessful()) return new SynchronousResult<>(new ApiTaskResult<>(input.getResult(), new Status(CommonStatusCodes.SUCCESS)));
            return new SynchronousResult<>(new ApiTaskResult<>(null, new Status(input.isCanceled() ? CommonStatusCodes.CANCELED : CommonStatusCodes.INTERNAL_ERROR)));
        }
    }
}
