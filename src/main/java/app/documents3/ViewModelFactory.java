/*
 * Shared factory that converts the requested KClass through V.a_2.z and builds the model with
 * DocumentHelper.createViewModel, ignoring the creation extras.
 */
package app.documents3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return DocumentHelper.createViewModel(V.a_2.z(modelClass));
    }
}
