/*
 * Converts chat messages between the chat library's text, context and history models and the Realm
 * RealmChatMessage record. Enums are stored as ordinals, with -1 standing for a null message
 * status or context type, and are read back by indexing the enum's values(). When reading, the
 * stored subject-type ordinal decides whether a ContextMessageModel or a plain TextMessageModel is
 * built. History models choose their class from isContext instead. The list overloads map element
 * by element and keep the input order.
 */
package ua.midanor.b2c.data.mapper

import evo.besida.model.ContextMessageModel
import evo.besida.model.HistoryMessageModel
import evo.besida.model.TextMessageModel
import evo.besida.util.ContextType
import evo.besida.util.MessageStatus
import evo.besida.util.SubjectType
import io.realm.RealmList
import ua.midanor.b2c.data.model.rawdatabase.RealmChatMessage

/**
 * Status is written for every message. Context fields, context type and subjectTypeOrdinal are
 * written only for CONTEXT messages. Other messages keep whatever RealmChatMessage initialises them to.
 */
public fun mapMessageToRealm(model: TextMessageModel): RealmChatMessage {
    return RealmChatMessage().apply {
        id = model.id
        roomIdent = model.roomIdent
        dateSent = model.dateSent
        body = model.body
        userIdent = model.userIdent
        // A null status is stored as -1, and mapMessageRealmToModel turns -1 back into null.
        messageStatusOrdinal = model.messageStatus?.ordinal ?: -1
        // The casts require every message with CONTEXT subject type to be a ContextMessageModel,
        // or the cast throws ClassCastException.
        if (model.isSubjectType(SubjectType.CONTEXT)) {
            contextItemPrice = (model as ContextMessageModel).contextItemPrice
            contextItemCurrency = (model as ContextMessageModel).contextItemCurrency
            contextItemId = (model as ContextMessageModel).contextItemId
            contextDescription = (model as ContextMessageModel).contextDescription
            messageStatusOrdinal = (model as ContextMessageModel).messageStatus?.ordinal ?: -1
            contextTypeOrdinal = (model as ContextMessageModel).contextType?.ordinal ?: -1
            subjectTypeOrdinal = (model as ContextMessageModel).subjectType.ordinal
        }
    }
}

/**
 * Uses isContext instead of the subject type to decide whether the context fields and subject
 * ordinal are written.
 */
public fun mapMessageToRealm(model: HistoryMessageModel): RealmChatMessage {
    return RealmChatMessage().apply {
        id = model.id
        roomIdent = model.roomIdent
        dateSent = model.dateSent
        body = model.body
        userIdent = model.userIdent
        messageStatusOrdinal = model.messageStatus?.ordinal ?: -1
        if (model.isContext) {
            contextItemPrice = model.contextItemPrice
            contextItemCurrency = model.contextItemCurrency
            contextItemId = model.contextItemId
            contextDescription = model.contextDescription
            messageStatusOrdinal = model.messageStatus?.ordinal ?: -1
            contextTypeOrdinal = model.contextType?.ordinal ?: -1
            // Inside this branch isContext is true, so this always yields the CONTEXT ordinal.
            subjectTypeOrdinal = if (model.isContext)
                SubjectType.CONTEXT.ordinal
            else
                SubjectType.MESSAGE.ordinal
        }
    }
}

/**
 * Builds an unmanaged RealmList with one record per message, in input order.
 */
public fun mapMessageToRealm(list: ArrayList<TextMessageModel>): RealmList<RealmChatMessage> {
    val messages = RealmList<RealmChatMessage>()
    for (m in list) {
        val message = mapMessageToRealm(m)
        messages.add(message)
    }
    return messages
}

/**
 * Same as the text-message list overload, but each element goes through the HistoryMessageModel
 * mapping.
 */
public fun mapHistoryMessageToRealm(list: ArrayList<HistoryMessageModel>): RealmList<RealmChatMessage> {
    val messages = RealmList<RealmChatMessage>()
    for (m in list) {
        val message = mapMessageToRealm(m)
        messages.add(message)
    }
    return messages
}

public fun mapMessageRealmToModel(realmModel: RealmChatMessage): TextMessageModel {
    val model: TextMessageModel
    // Indexes SubjectType.values() with the stored ordinal, so an ordinal outside the enum's range
    // throws ArrayIndexOutOfBoundsException. Stored ordinals follow enum declaration order, so
    // reordering SubjectType, MessageStatus or ContextType changes how existing records are read.
    val subjectType = SubjectType.values()[realmModel.subjectTypeOrdinal]
    if (subjectType == SubjectType.CONTEXT ) {
        model = ContextMessageModel().apply {
            id = realmModel.id
            roomIdent  = realmModel.roomIdent
            dateSent = realmModel.dateSent
            body = realmModel.body
            userIdent = realmModel.userIdent
            contextItemPrice = realmModel.contextItemPrice
            contextItemCurrency = realmModel.contextItemCurrency
            contextItemId = realmModel.contextItemId
            contextDescription = realmModel.contextDescription
            // -1 maps back to null. Any other value indexes MessageStatus.values(), and
            // ContextType is handled the same way below.
            messageStatus = if (realmModel.messageStatusOrdinal == -1) null else
                MessageStatus.values()[realmModel.messageStatusOrdinal]
            contextType = if (realmModel.contextTypeOrdinal == -1) null else
                ContextType.values()[realmModel.contextTypeOrdinal]
            this.subjectType = subjectType
        }

        return model
    }
    // Non-context records skip the context fields, so those stay at the model's defaults.
    model = TextMessageModel().apply {
        id = realmModel.id
        roomIdent  = realmModel.roomIdent
        dateSent = realmModel.dateSent
        body = realmModel.body
        userIdent = realmModel.userIdent
        messageStatus = if (realmModel.messageStatusOrdinal == -1) null else
            MessageStatus.values()[realmModel.messageStatusOrdinal]
        this.subjectType = subjectType
    }

    return model
}

public fun mapMessageRealmToModel(list: ArrayList<RealmChatMessage>): ArrayList<TextMessageModel> {
    val messages = ArrayList<TextMessageModel>()
    for (m in list) {
        val message = mapMessageRealmToModel(m)
        messages.add(message)
    }
    return messages
}

/**
 * Builds a model directly from a history message without Realm. The subject type is set from
 * isContext rather than from any stored ordinal.
 */
public fun mapHistoryMessageToTextMessageModel(historyMessageModel: HistoryMessageModel): TextMessageModel {
    val model2: TextMessageModel
    if (historyMessageModel.isContext) {
        model2 = ContextMessageModel().apply {
            id = historyMessageModel.id
            roomIdent = historyMessageModel.roomIdent
            dateSent = historyMessageModel.dateSent
            body = historyMessageModel.body
            userIdent = historyMessageModel.userIdent
            contextItemPrice = historyMessageModel.contextItemPrice
            contextItemCurrency = historyMessageModel.contextItemCurrency
            contextItemId = historyMessageModel.contextItemId
            contextDescription = historyMessageModel.contextDescription
            messageStatus = historyMessageModel.messageStatus
            contextType = historyMessageModel.contextType
            subjectType = SubjectType.CONTEXT
        }
    } else {
        model2 = TextMessageModel().apply {
            id = historyMessageModel.id
            roomIdent = historyMessageModel.roomIdent
            dateSent = historyMessageModel.dateSent
            body = historyMessageModel.body
            userIdent = historyMessageModel.userIdent
            messageStatus = historyMessageModel.messageStatus
            subjectType = SubjectType.MESSAGE
        }
    }

    return model2
}

/**
 * One output per history message, in the same order.
 */
public fun mapHistoryMessageToTextMessageModel(list: ArrayList<HistoryMessageModel>): ArrayList<TextMessageModel> {
    val messages = ArrayList<TextMessageModel>()
    for (m in list) {
        val message = mapHistoryMessageToTextMessageModel(m)
        messages.add(message)
    }
    return messages
}
