/*
 * Sends a contact form to the server and reports the result through a LiveData string. The request
 * runs on an I/O thread and its result arrives on the main thread. Success and failure both end by
 * setting msg to a text for the UI to show.
 */
package com.melnolio.almossaed.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnolio.almossaed.model.Contact;
import com.melnolio.almossaed.retrofit.RestFullApi;
import com.melnolio.almossaed.util.Common;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ContactUsViewModel extends AndroidViewModel {

    private RestFullApi restFullApi;
    private CompositeDisposable disposable;

    /**
     * Holds either the server's reply text or the failure text, and observers see only the latest
     * one.
     */
    public MutableLiveData<String> msg = new MutableLiveData<>();

    public ContactUsViewModel(@NonNull Application context) {
        super(context);
        restFullApi = Common.getApi();
        disposable = new CompositeDisposable();
    }

    public void send(String name, String email, String phone, String subject, String message) {
        // Because observeOn comes before onErrorResumeNext, both the success consumer and the
        // fallback run on the main thread, as MutableLiveData.setValue requires. subscribeOn still
        // moves the network call onto the I/O scheduler.
        disposable.add(restFullApi.contact(name, email, phone, subject, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ObservableSource<Contact>() {
                    // On any error, msg tells the user that sending failed.
                    @Override
                    public void subscribe(Observer<? super Contact> observer) {
                        Log.d("tagError", "" + observer);
                        msg.setValue("Sending failed");
                    }
                })
                .subscribe(contact -> msg.setValue(contact.msg)));
    }
}
