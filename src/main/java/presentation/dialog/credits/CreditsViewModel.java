/*
 * Holds the list of credit Actions for the credits dialog, kept current from an ActionSource. The
 * constructor subscribes to observeActions straight away and posts each emitted list into the live
 * data, which is exposed read-only as credits. The subscription is kept in the base class's
 * disposables.
 */
package presentation.dialog.credits;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import h.d.a.m.source.Action;
import h.d.a.m.source.ActionSource;
import app.base.ui.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreditsViewModel extends BaseViewModel {

    private final ActionSource configurationRepository;

    private final MutableLiveData<List<Action>> mutableCredits;
    private final LiveData<List<Action>> credits;

    public CreditsViewModel(@NotNull ActionSource configurationRepository) {
        super();
        this.configurationRepository = configurationRepository;
        this.mutableCredits = new MutableLiveData<>();
        // The same object as mutableCredits, typed as LiveData. The constructor casts it back to
        // post into it.
        this.credits = (LiveData)this.mutableCredits;

        // Subscribing here means loading starts as soon as the view model exists, before any
        // observer is attached.
        Disposable disposable = this.configurationRepository.observeActions().subscribe(new FunctionSubscriber(new CreditsPoster((MutableLiveData) this.credits)));
        Intrinsics.checkNotNullExpressionValue(disposable, "configurationRepository.…ribe(_credits::postValue)");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    @NotNull
    public final LiveData<List<Action>> getCredits() {
        return this.credits;
    }
}
