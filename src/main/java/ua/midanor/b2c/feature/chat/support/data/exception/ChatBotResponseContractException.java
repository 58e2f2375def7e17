/*
 * Groups the chat-bot errors about the response contract, under ChatBotException.
 */
package ua.midanor.b2c.feature.chat.support.data.exception;

public class ChatBotResponseContractException extends ChatBotException {
}
