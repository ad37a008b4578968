/*
 * Holds the locals of a suspended AppInventoryReporter.syncInventory call in its fields, so the call
 * can resume where it stopped. On resumption, l stores the delivered value in result, sets the
 * sign bit of label and calls syncInventory again with null and this instance.
 */
package app.policy;

import android.content.Context;
import android.content.SharedPreferences;
import app.policy3.PolicyUiState;

import java.util.Iterator;
import java.util.List;

public final class ScanContinuation extends m3.c_2 {
    public int attempt;
    public boolean changed;
    public Object result;
    public int label;
    public String reason;
    public O3.a mutex;
    public PolicyUiState uiState;
    public Context context;
    public ScanResult scan;
    public String key;
    public SharedPreferences prefs;
    public List candidates;
    public List pending;
    public Iterator iterator;
    public InstalledApp app;
    public int count;
    public int index;
    public int size;
    public int step;
    public int total;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        K3.c_2 launchScope = AppInventoryReporter.scope;
        return AppInventoryReporter.syncInventory(null, this);
    }

    public ScanContinuation(k3.c_2 continuation) {
        super(continuation);
    }
}
