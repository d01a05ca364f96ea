package app.editor;

import P0.h_2;

/**
 * Declares no view methods of its own, so this class builds no commands.
 */
public class ResultViewState extends R0.a_2 implements h_2 {
}
