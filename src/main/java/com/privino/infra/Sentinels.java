/*
 * Exposes one shared Model instance with no members, a placeholder distinct from null.
 */
package com.privino.infra;

import com.privino.infra.model.base.Model;

public class Sentinels {
    public static final Model nullModel = new NullModel();

    private static class NullModel implements Model {}
}
