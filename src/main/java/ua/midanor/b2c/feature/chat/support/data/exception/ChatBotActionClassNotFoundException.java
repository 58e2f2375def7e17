/*
 * Single shared response-contract error; the private constructor keeps INSTANCE as the only
 * object.
 */
package ua.midanor.b2c.feature.chat.support.data.exception;

public final class ChatBotActionClassNotFoundException extends ChatBotResponseContractException {

    public static final ChatBotActionClassNotFoundException INSTANCE = new ChatBotActionClassNotFoundException();

    private ChatBotActionClassNotFoundException() {
    }
}
