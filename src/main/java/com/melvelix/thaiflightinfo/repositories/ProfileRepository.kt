/*
 * Wraps the local profile table and the profile endpoints of the COVID service in RxJava
 * Flowables. Database writes are put off with fromCallable until subscription, while reads and
 * network calls pass straight through from the DAO or service. Every chain subscribes on a new
 * thread and emits on the Android main thread. A single shared instance is handed out through
 * getInstance.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.response.history.HistoryData
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import com.melvelix.thaiflightinfo.repositories.base.BaseCovidRepository
import com.melvelix.thaiflightinfo.room.profile.ProfileDB
import com.melvelix.thaiflightinfo.scence.profile.model.EditProfileModel
import com.melvelix.thaiflightinfo.services.api.ApiCovidService

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileRepository : BaseCovidRepository() {
    companion object {
        /**
         * Stays null until the first getInstance call and then holds the one shared repository.
         */
        private var instance: ProfileRepository? = null
        fun getInstance(): ProfileRepository {
            if (instance == null) {
                instance = ProfileRepository()
            }
            return instance!!
        }
    }

    fun saveProfileDB(profileDB: ProfileDB): Flowable<Unit> {
        // The insert is put off until subscription, so it runs on the worker thread and not the
        // caller's. Without a subscriber, nothing is saved.
        return Flowable.fromCallable {
            return@fromCallable profileDataDao().insertProfile(profileDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * No filter is applied, so every stored profile row comes back in the list.
     */
    fun getProfileDB(): Flowable<List<ProfileDB>> {
        return profileDataDao()
            .getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * deleteTable takes no key, so it clears all stored profile rows at once, unlike the
     * prefix-scoped deletes in the other repositories.
     */
    fun deleteProfile(): Flowable<Unit> {
        return Flowable.fromCallable {
            return@fromCallable profileDataDao().deleteTable()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getProfileApi(): Flowable<COVIDBaseResponse<ProfileData>> {
        return ApiCovidService.profileService().getProfileDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * The six fields of EditProfileModel go to updateProfile by position, so their order here must
     * match the service's parameter order. Both the old and the new password are sent along with
     * the profile details.
     */
    fun editProfileApi(data: EditProfileModel): Flowable<COVIDBaseResponse<String>> {
        return ApiCovidService.profileService().updateProfile(
            data.prefixId,
            data.fullName,
            data.countryId,
            data.telephoneNumber,
            data.oldPassword,
            data.newPassword
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * The caller passes body first, but the service takes the file part first, so the two
     * arguments are deliberately swapped on the call below.
     */
    fun uploadImage(
        body: RequestBody,
        file: MultipartBody.Part
    ): Flowable<COVIDBaseResponse<String>> {
        return ApiCovidService.profileService().uploadImage(file, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getHistoryApi(): Flowable<COVIDBaseResponse<ArrayList<HistoryData>>> {
        return ApiCovidService.profileService().getHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * The language string is forwarded unchanged to the service, with no checks made here.
     */
    fun changeLanguage(language: String) : Flowable<COVIDBaseResponse<String>> {
        return ApiCovidService.profileService().changeLanguage(language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun updateUnreadNotify() : Flowable<COVIDBaseResponse<String>> {
        return ApiCovidService.profileService().updateUnreadNotify()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

}
