package app.ui.livedata.queue;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Values set while inactive are queued and replayed in order on the next onActive(), so none are dropped.
 */
public class QueuedLiveData<T> extends MutableLiveData<T>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private Queue<T>  pendingValues = new LinkedList<>();
    private boolean   isActive      = false;

    // Overrides
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected void onActive()
    {
        isActive = true;
        while (!pendingValues.isEmpty())
        {
            // isActive is already true here, so each replayed value goes to super.setValue.
            setValue(pendingValues.poll());
        }
    }

    @Override
    protected void onInactive()
    {
        isActive = false;
    }

    @Override
    public void setValue(T value)
    {
        if (isActive)
        {
            super.setValue(value);
        } else
        {
            pendingValues.add(value);
        }
    }
}
