package app.ui.livedata.queue;

import androidx.lifecycle.s;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Values set while inactive are queued and replayed in order on the next f(), so none are dropped.
 */
public class QueuedLiveData<T> extends s<T>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private Queue<T>  pendingValues = new LinkedList<>();
    private boolean   isActive      = false;

    // Overrides
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected void f()
    {
        isActive = true;
        while (!pendingValues.isEmpty())
        {
            // isActive is already true here, so each replayed value goes to super.j.
            j(pendingValues.poll());
        }
    }

    @Override
    protected void g()
    {
        isActive = false;
    }

    @Override
    public void j(T value)
    {
        if (isActive)
        {
            super.j(value);
        } else
        {
            pendingValues.add(value);
        }
    }
}
