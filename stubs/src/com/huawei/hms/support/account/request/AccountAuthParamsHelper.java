/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.support.account.request;

import java.util.HashSet;
import java.util.Set;

/** Builds AccountAuthParams from a base set. */
public class AccountAuthParamsHelper {
    private final Set<String> scopes = new HashSet<>();

    public AccountAuthParamsHelper() {
        this(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
    }

    public AccountAuthParamsHelper(AccountAuthParams base) {
        if (base != null) {
            scopes.addAll(base.getScopes());
        }
    }

    public AccountAuthParamsHelper setEmail() {
        scopes.add("email");
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        scopes.add("authorization_code");
        return this;
    }

    public AccountAuthParamsHelper setIdToken() {
        scopes.add("id_token");
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes);
    }
}
