/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;
    private String developerChallenge;

    public String getPurchaseToken() { return purchaseToken; }
    public void setPurchaseToken(String purchaseToken) { this.purchaseToken = purchaseToken; }
    public String getDeveloperChallenge() { return developerChallenge; }
    public void setDeveloperChallenge(String developerChallenge) { this.developerChallenge = developerChallenge; }
}
