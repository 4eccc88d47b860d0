/*
 * Immutable row of a conversation: the sentence, its translation, the row type and the language
 * pair it was translated with.
 */
package com.dordezo.translate.model;

public class Conversation {
    private final String sentence;
    private final String translated;
    // 0 and 1: the two speakers; 2: the "listening" row; 3: the "not sure" row
    private final int type;
    private final String codeFrom;
    private final String codeTo;

    /**
     * Fields are final and set only here, so a row changes only by replacing it in the list saved
     * through DatabaseHeper.saveListConversation.
     */
    public Conversation(String sentence, String translated, int type, String codeFrom, String codeTo) {
        this.sentence = sentence;
        this.translated = translated;
        this.type = type;
        this.codeFrom = codeFrom;
        this.codeTo = codeTo;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslated() {
        return translated;
    }

    public int getType() {
        return type;
    }

    public String getCodeFrom() {
        return codeFrom;
    }

    public String getCodeTo() {
        return codeTo;
    }
}
