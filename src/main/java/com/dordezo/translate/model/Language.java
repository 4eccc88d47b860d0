/*
 * Pairs a language code with the name shown for it.
 */
package com.dordezo.translate.model;

import com.dordezo.translate.utils.helper.LanguageHelper;

import java.io.Serializable;

public class Language implements Serializable {
    private final String code;
    private final String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Looks the name up in LanguageHelper's table; an unknown code becomes its own name, so new
     * Language("xx") has the name "xx".
     */
    public Language(String code) {
        this(code, LanguageHelper.getName(code));
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
