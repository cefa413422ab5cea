/*
 * Main Android activity; all behavior is inherited unchanged from Capacitor's BridgeActivity.
 */
package fr.syranix.forcecollective;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
