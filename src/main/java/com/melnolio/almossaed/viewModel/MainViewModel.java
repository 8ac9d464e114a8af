/*
 * Fetches the navigation menu from the server and publishes it in menuMutableLiveData for
 * observers. fetchFromRemote runs the request on an I/O thread and delivers the result on the main
 * thread. On failure it only logs, so the LiveData keeps its previous value, which is null if no
 * fetch has succeeded.
 */
package com.melnolio.almossaed.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnolio.almossaed.model.NavMenu;
import com.melnolio.almossaed.retrofit.RestFullApi;
import com.melnolio.almossaed.util.Common;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends AndroidViewModel {


    private RestFullApi restFullApi;
    private CompositeDisposable disposable;

    /**
     * Holds the last menu received, and each successful fetch replaces it.
     */
    public MutableLiveData<NavMenu> menuMutableLiveData = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
        restFullApi = Common.getApi();
        disposable = new CompositeDisposable();

    }


    public void fetchFromRemote() {
        disposable.add(restFullApi.get_menu()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ObservableSource<NavMenu>() {
                    // Logs the downstream observer's string and emits nothing, so the UI gets no
                    // update when the request fails.
                    @Override
                    public void subscribe(Observer<? super NavMenu> observer) {
                        Log.d("tagError", "" + observer);
                    }
                })
                .subscribe(new Consumer<NavMenu>() {
                    @Override
                    public void accept(NavMenu menu) throws Exception {
                        // Runs on the main thread because observeOn comes before it, which
                        // setValue needs.
                        menuMutableLiveData.setValue(menu);
                        Log.d("tag", "" + menuMutableLiveData);
                    }
                }));
    }
}
