/*
 * Single shared response-contract error. Its stack trace is filled once, when INSTANCE is created,
 * not where it is thrown.
 */
package ua.midanor.b2c.feature.chat.support.data.exception;

public final class ChatBotUpdateClassNotFoundException extends ChatBotResponseContractException {

    public static final ChatBotUpdateClassNotFoundException INSTANCE = new ChatBotUpdateClassNotFoundException();

    private ChatBotUpdateClassNotFoundException() {
    }
}
