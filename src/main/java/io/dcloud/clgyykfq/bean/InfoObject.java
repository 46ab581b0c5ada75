package io.dcloud.clgyykfq.bean;

/**
 * One answered monitoring question, serialised by fastjson under "infoObject": questionKey is the
 * question text, question the chosen answer (e.g. "B.xxx").
 */
public class InfoObject {
    private String questionKey;
    private String question;

    public InfoObject(String questionKey, String question) {
        this.questionKey = questionKey;
        this.question = question;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public String getQuestion() {
        return question;
    }
}
