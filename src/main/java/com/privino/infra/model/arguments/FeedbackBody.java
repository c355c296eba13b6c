/*
 * Feedback payload holding a description and a log text, serialized under their field names.
 */
package com.privino.infra.model.arguments;

public class FeedbackBody {

    public final String description;

    public final String log;

    public FeedbackBody(String description, String log) {
        this.description = description;
        this.log = log;
    }
}
