/*
 * Generic listener taking an action key and an optional data object.
 */
package com.dordezo.translate.view;

public interface OnActionCallback {
    void callback(String key, Object data);
}
