/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api;

/** Look of the chat screen; 0 keeps the default. */
public class UICustomization {
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
}
