/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

/**
 * Huawei ID sign-in. Without HMS Core nobody is signed in: silent sign-in fails with
 * SIGN_IN_REQUIRED, and the sign-in page (StandInSignInActivity) closes at once, which reads as
 * SIGN_IN_CANCELLED.
 */
public final class AccountAuthManager {
    public static final int SIGN_IN_REQUIRED = 2002;
    public static final int SIGN_IN_CANCELLED = 2012;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new NoHmsService(activity);
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new NoHmsService(context);
    }

    /** The account that the sign-in page returned; it never returns one here. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Tasks.fromException(new ApiException(new Status(SIGN_IN_CANCELLED, "sign in cancelled")));
    }

    private static final class NoHmsService implements AccountAuthService {
        private final Context context;

        NoHmsService(Context context) {
            this.context = context;
        }

        @Override
        public Task<AuthAccount> silentSignIn() {
            return Tasks.fromException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required")));
        }

        @Override
        public Intent getSignInIntent() {
            return new Intent(context, StandInSignInActivity.class);
        }

        @Override
        public Task<Void> signOut() {
            // Succeeds at once without doing anything, while HMS Core clears the signed-in
            // account.
            return Tasks.fromResult(null);
        }
    }
}
