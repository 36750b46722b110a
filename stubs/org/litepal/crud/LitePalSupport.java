package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport: the base class of the app's entities. The app calls
 * nothing on it; rows are read through {@link org.litepal.LitePal}.
 */
public class LitePalSupport {
}
