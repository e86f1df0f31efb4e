package com.melvelix.thaiflightinfo.scence.base

import androidx.lifecycle.ViewModel
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    /**
     * Holds the view model's subscriptions; they are disposed when the view model is cleared.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Replaces the stored rows of db's table with db.
     */
    fun <T> saveToDB(db: T, repository: BaseRepository): Disposable {
        return repository.saveDataToDB(db)
    }

    @JvmName("saveReceiverToDB")
    fun <T> T.saveToDB(repository: BaseRepository): Disposable = saveToDB(this, repository)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
