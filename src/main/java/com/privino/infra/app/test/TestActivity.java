/*
 * An activity with no members; everything comes from BaseActivity.
 */
package com.privino.infra.app.test;

import com.privino.infra.app.BaseActivity;

public class TestActivity extends BaseActivity {}
