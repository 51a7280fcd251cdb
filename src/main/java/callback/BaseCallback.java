/*
 * Callback base where subclasses must supply onLoad and onError; other hooks do nothing and
 * isCancelled reports false.
 */
package callback;

public abstract class BaseCallback {

    public void onStart() {

    }

    public boolean isCancelled() {
        return false;
    }

    public abstract void onLoad();

    public void onVisibilityChanged(boolean isVisible) {

    }


    public abstract void onError();

    public void onFinish() {
    }

    public void onStop() {

    }
}
