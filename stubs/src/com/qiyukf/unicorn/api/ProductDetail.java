/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api;

/** A product card sent along with a consultation. */
public class ProductDetail {
    public String title;
    public String desc;
    public String url;
}
