/*
 * Holds one observable string, set to a fixed text when constructed, so an observer receives it
 * immediately.
 */
package com.garnero.botany_concise_notes.ui.send;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SendViewModel extends ViewModel {


    public MutableLiveData<String> text;
    public SendViewModel(){
        text = new MutableLiveData<>();
        text.setValue("This is send fragment");

    }
}
