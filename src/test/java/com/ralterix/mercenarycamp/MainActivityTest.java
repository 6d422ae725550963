/*
 * Checks under Robolectric that launching MainActivity leaves its bridge's web view on the local
 * app address.
 */
package com.ralterix.mercenarycamp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startLoadsBundledWebApp() {
    // setupActivity runs the activity through create, start and resume before the URL is read.
    String url = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl();
    assertEquals("http://localhost", url);
  }
}
