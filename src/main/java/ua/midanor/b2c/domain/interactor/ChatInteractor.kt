/*
 * Passes chat rooms, per-room message history and the current user ident through to the resolver's
 * chat repository. Each read returns a Single composed with an ExecutorSingleTransformer built
 * from the shared executor service. Saves and the ident accessors call the repository directly and
 * hand back nothing or a plain value.
 */
package ua.midanor.b2c.domain.interactor

import evo.besida.model.HistoryMessageModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel

import java.util.ArrayList

import rx.Single

import ua.midanor.b2c.domain.DependencyResolver
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer

class ChatInteractor(dependencyResolver: DependencyResolver) : BaseInteractor(dependencyResolver.networkState) {

    private val chatRepository = dependencyResolver.chatRepository

    private val executorService = dependencyResolver.executorService

    fun saveRooms(list: ArrayList<RoomModel>) {
        chatRepository.saveRooms(list)
    }

    fun getRooms(): Single<ArrayList<RoomModel>> {
        return chatRepository.getRooms()
                .compose(ExecutorSingleTransformer(executorService))
    }

    fun saveMessages(roomIdent: String, list: ArrayList<HistoryMessageModel>) {
        chatRepository.saveMessages(roomIdent, list)
    }

    /**
     * Keyed by the same roomIdent string as saveMessages, but yields TextMessageModel items rather
     * than the HistoryMessageModel type that was saved.
     */
    fun getMessages(roomIdent: String): Single<ArrayList<TextMessageModel>> {
        return chatRepository.getMessages(roomIdent)
                .compose(ExecutorSingleTransformer(executorService))
    }

    fun getUserIdent(): String {
        return chatRepository.userIdent
    }

    fun setUserIdent(userIdent: String) {
        chatRepository.userIdent = userIdent
    }
}
