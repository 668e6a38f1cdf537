package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, seen only by ARouter's route processor (it
 * looks the type up by name; the app uses AndroidX). Never compiled into the app.
 */
public class Fragment {
}
