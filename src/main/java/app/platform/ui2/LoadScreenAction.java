/*
 * Stored call to PlatformConnectionCard that keeps the card's eight inputs. On each invoke it
 * draws the card again with the composer it is handed and returns B_2.a. Fields go to the card in
 * constructor order; repository holds a ConnectionUiState and onComplete holds an AnalyticsLogger.
 */
package app.platform.ui2;

import android.content.Context;

import app.connection4.ConnectionUiState;
import app.connection4.ConnectionViewModel;

import analytics.AnalyticsLogger;

import e.c_2;

import M6.a_2;
import M6.k_2;
import M6.n_2;

import Q.m_2;
import Q.y_2;

import y.N_2;

import y6.B_2;

public final class LoadScreenAction implements n_2 {
    public final N_2 dispatcher;
    public final ConnectionUiState repository;
    public final ConnectionViewModel stateHolder;
    public final Context context;
    public final a_2 onStart;
    public final c_2 onError;
    public final AnalyticsLogger onComplete;
    public final k_2 onFinish;
    public final int requestCode;

    public LoadScreenAction(N_2 dispatcher, ConnectionUiState repository, ConnectionViewModel stateHolder, Context context, a_2 onStart, c_2 onError, AnalyticsLogger onComplete, k_2 onFinish, int requestCode) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.context = context;
        this.onStart = onStart;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onFinish = onFinish;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit before y_2.C, so a requestCode of 8 becomes 9, while 9 stays 9.
        int updateChangedFlags = y_2.C(this.requestCode | 1);
        PlatformConnectionScreensKt.PlatformConnectionCard(this.dispatcher, this.repository, this.stateHolder, this.context, this.onStart, this.onError, this.onComplete, this.onFinish, composer, updateChangedFlags);
        return B_2.a;
    }
}
