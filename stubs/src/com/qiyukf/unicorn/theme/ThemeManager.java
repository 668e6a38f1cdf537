/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.theme;

import com.qiyukf.unicorn.model.ThemeConfig;

/** The server-set chat theme; none is set in this stand-in unless the app sets one. */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();
    private ThemeConfig themeConfig;

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isThemeEnabled() {
        return themeConfig != null;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public void setThemeConfig(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }
}
