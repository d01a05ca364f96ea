package net.zalmetix.iquephoto.ui.activities;

import P0.h_2;

/**
 * Declares no members of its own. Its behaviour comes from its superclass and interface.
 */
public abstract class HomeActivity extends P0.b_2 implements h_2 {
}
