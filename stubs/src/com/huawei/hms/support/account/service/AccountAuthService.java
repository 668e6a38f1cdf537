/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

/** Huawei ID sign-in for one set of AccountAuthParams. */
public interface AccountAuthService {
    Task<AuthAccount> silentSignIn();

    Intent getSignInIntent();

    Task<Void> signOut();
}
