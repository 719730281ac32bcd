package releaselist;

import app.releases.ItemClickCallback;

/** app.releases.ItemClickCallback under the name ReleasesFragment implements. */
public interface ReleaseListener extends ItemClickCallback {
}
