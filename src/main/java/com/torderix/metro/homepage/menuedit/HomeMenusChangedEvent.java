package com.torderix.metro.homepage.menuedit;

/**
 * The user changed the home page's menus.
 */
public class HomeMenusChangedEvent {
}
