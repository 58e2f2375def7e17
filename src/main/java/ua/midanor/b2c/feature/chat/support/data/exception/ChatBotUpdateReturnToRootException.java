/*
 * Single shared chat-bot error outside the response-contract group, so catching
 * ChatBotResponseContractException does not catch it.
 */
package ua.midanor.b2c.feature.chat.support.data.exception;

public final class ChatBotUpdateReturnToRootException extends ChatBotException {

    public static final ChatBotUpdateReturnToRootException INSTANCE = new ChatBotUpdateReturnToRootException();

    private ChatBotUpdateReturnToRootException() {
    }
}
