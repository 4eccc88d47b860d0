/*
 * Value object for one translated pair and its language codes, used for both saved bookmarks and
 * history; equality covers all four fields.
 */
package com.dordezo.translate.model;

import java.util.Objects;

public class Bookmark {
    private String text;
    private String textTranslated;
    private String codeFrom;
    private String codeTo;

    public Bookmark() {
    }

    public Bookmark(String text, String textTranslated, String codeFrom, String codeTo) {
        this.text = text;
        this.textTranslated = textTranslated;
        this.codeFrom = codeFrom;
        this.codeTo = codeTo;
    }

    public String getText() {
        return text;
    }

    public String getTextTranslated() {
        return textTranslated;
    }

    public String getCodeFrom() {
        return codeFrom;
    }

    public String getCodeTo() {
        return codeTo;
    }

    @Override
    public boolean equals(Object o) {
        // Null or another type gives false; every field is compared null-safely, so two bookmarks
        // with the same nulls are equal, which DatabaseHeper.unBookmark relies on when it removes
        // entries.
        if (!(o instanceof Bookmark)) return false;
        Bookmark other = (Bookmark) o;
        return Objects.equals(text, other.text) && Objects.equals(textTranslated, other.textTranslated)
                && Objects.equals(codeFrom, other.codeFrom) && Objects.equals(codeTo, other.codeTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, textTranslated, codeFrom, codeTo);
    }
}
