// Stand-in for the analytics event (R8-renamed): its name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b1_2 {
    public final String name;
    public final Bundle params;

    public b1_2(h1_2 measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }
}
