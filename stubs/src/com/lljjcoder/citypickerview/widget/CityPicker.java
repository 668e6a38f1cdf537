/* Stand-in for the CityPicker library (com.lljjcoder.citypickerview), which no registry serves: a province / city / district picker dialog over a small built-in list of areas. */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {

    /** Receives the choice: province, city, district and the district's area code. */
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /** province -> city -> {district, code} pairs */
    private static final Map<String, Map<String, String[][]>> AREAS = new LinkedHashMap<>();

    static {
        add("北京市", "北京市", new String[][]{{"东城区", "110101"}, {"西城区", "110102"}, {"朝阳区", "110105"}, {"海淀区", "110108"}});
        add("上海市", "上海市", new String[][]{{"黄浦区", "310101"}, {"徐汇区", "310104"}, {"浦东新区", "310115"}});
        add("广东省", "广州市", new String[][]{{"越秀区", "440104"}, {"天河区", "440106"}});
        add("广东省", "深圳市", new String[][]{{"福田区", "440304"}, {"南山区", "440305"}});
        add("浙江省", "杭州市", new String[][]{{"上城区", "330102"}, {"西湖区", "330106"}});
        add("江苏省", "南京市", new String[][]{{"玄武区", "320102"}, {"鼓楼区", "320106"}});
        add("四川省", "成都市", new String[][]{{"锦江区", "510104"}, {"武侯区", "510107"}});
    }

    private static void add(String province, String city, String[][] districts) {
        Map<String, String[][]> cities = AREAS.get(province);
        if (cities == null) {
            cities = new LinkedHashMap<>();
            AREAS.put(province, cities);
        }
        cities.put(city, districts);
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = builder.context;
        final List<String> provinces = new ArrayList<>(AREAS.keySet());
        final NumberPicker provincePicker = picker(context, builder.provinceCyclic);
        final NumberPicker cityPicker = picker(context, builder.cityCyclic);
        final NumberPicker districtPicker = picker(context, builder.districtCyclic);

        setValues(provincePicker, provinces, builder.province);
        Runnable refreshCities = () -> {
            List<String> cities = new ArrayList<>(AREAS.get(provinces.get(provincePicker.getValue())).keySet());
            setValues(cityPicker, cities, builder.city);
        };
        Runnable refreshDistricts = () -> {
            String[][] districts = districts(provinces.get(provincePicker.getValue()), cityPicker.getDisplayedValues()[cityPicker.getValue()]);
            List<String> names = new ArrayList<>();
            for (String[] d : districts) {
                names.add(d[0]);
            }
            setValues(districtPicker, names, builder.district);
        };
        refreshCities.run();
        refreshDistricts.run();
        provincePicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            refreshCities.run();
            refreshDistricts.run();
        });
        cityPicker.setOnValueChangedListener((p, oldVal, newVal) -> refreshDistricts.run());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.addView(provincePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(cityPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (!builder.onlyShowProvinceAndCity) {
            content.addView(districtPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setTextSize(builder.textSize + 2);
        title.setBackgroundColor(parse(builder.titleBackgroundColor, Color.WHITE));

        new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    String province = provinces.get(provincePicker.getValue());
                    String city = cityPicker.getDisplayedValues()[cityPicker.getValue()];
                    String[] district = districts(province, city)[districtPicker.getValue()];
                    if (builder.onlyShowProvinceAndCity) {
                        listener.onSelected(province, city, "", district[1].substring(0, 4) + "00");
                    } else {
                        listener.onSelected(province, city, district[0], district[1]);
                    }
                })
                .show();
    }

    private static String[][] districts(String province, String city) {
        return AREAS.get(province).get(city);
    }

    private NumberPicker picker(Context context, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(cyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static void setValues(NumberPicker picker, List<String> values, String preferred) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        int index = values.indexOf(preferred);
        picker.setValue(Math.max(index, 0));
    }

    private static int parse(String color, int fallback) {
        try {
            return color == null ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * textSize sets only the title size here, and confirmTextColor, cancelTextColor,
         * textColor, visibleItemsCount and itemPadding are stored but never read by show(), so
         * they change nothing; the library applies all of them to its buttons and wheel items.
         */
        private int textSize = 14;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) { this.textSize = textSize; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder titleBackgroundColor(String color) { this.titleBackgroundColor = color; return this; }
        public Builder confirTextColor(String color) { this.confirmTextColor = color; return this; }
        public Builder cancelTextColor(String color) { this.cancelTextColor = color; return this; }
        public Builder province(String province) { this.province = province; return this; }
        public Builder city(String city) { this.city = city; return this; }
        public Builder district(String district) { this.district = district; return this; }
        public Builder textColor(int textColor) { this.textColor = textColor; return this; }
        public Builder provinceCyclic(boolean cyclic) { this.provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { this.cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { this.districtCyclic = cyclic; return this; }
        public Builder visibleItemsCount(int count) { this.visibleItemsCount = count; return this; }
        public Builder itemPadding(int padding) { this.itemPadding = padding; return this; }
        public Builder onlyShowProvinceAndCity(boolean only) { this.onlyShowProvinceAndCity = only; return this; }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
