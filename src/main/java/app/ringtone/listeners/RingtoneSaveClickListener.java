/*
 * Saves the ringtone shown in a dialog by copying its bundled asset from the assets folder
 * "ringtones/" into shared storage, then makes it the device default for the sound type chosen in
 * the dialog's radio group. On Android 10 and later the file is created through MediaStore under
 * the Ringtones directory, in a subfolder named after the package. On older versions it is copied
 * to a plain file and then registered in MediaStore by its path. Success or an IOException is
 * reported to the view model as a UiMessage, and the dialog is dismissed afterwards.
 */
package app.ringtone.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.RingtoneDialogFragment;

import enums.RingtoneType;
import app.event.UiEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import app.message.UiMessage;

import ringtones.RingtoneItem;

public final class RingtoneSaveClickListener implements View.OnClickListener {

    public final RingtoneDialogFragment dialogFragment;
    public final RingtoneItem ringtone;

    public RingtoneSaveClickListener(RingtoneDialogFragment dialogFragment, RingtoneItem ringtone) {
        this.dialogFragment = dialogFragment;
        this.ringtone = ringtone;
    }

    @Override
    public void onClick(View view) {
        // The click is reported before any work starts, so it is sent even when the save later
        // fails.
        dialogFragment.getVm().selectItem(UiEvent.CLICK);
        RingtoneType ringtoneType;
        // Any id other than the alarms or notifications button, including -1 when nothing is
        // checked, falls back to CALLS.
        int type = dialogFragment.getBinding().typeGroup.getCheckedRadioButtonId();
        if (type == dialogFragment.getBinding().alarmsButton.getId()) {
            ringtoneType = RingtoneType.ALARMS;
        } else if (type == dialogFragment.getBinding().notificationsButton.getId()) {
            ringtoneType = RingtoneType.NOTIFICATIONS;
        } else {
            ringtoneType = RingtoneType.CALLS;
        }

        try {
            // Set by whichever branch stores the file; this is the URI later handed to
            // RingtoneManager.
            Uri uri = null;
            ContentResolver resolver = dialogFragment.requireContext().getContentResolver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues cv = new ContentValues();
                cv.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtone.fileName);
                // No MIME type: MediaStore takes it from the file name and refuses "audio/*" (Android 11+).
                cv.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_RINGTONES + File.separator + dialogFragment.requireActivity().getPackageName()
                );
                // requireNonNull turns a failed insert into a NullPointerException, and only
                // IOException is caught below.
                uri = Objects.requireNonNull(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv));
                // Both streams are closed however the copy ends; a null output stream is skipped.
                try (InputStream fis = dialogFragment.requireActivity().getAssets().open("ringtones/" + ringtone.fileName);
                     OutputStream os = resolver.openOutputStream(uri)) {
                    // The copy uses 1 KiB chunks; the loop ends when read returns -1 at the end of
                    // the asset.
                    byte[] buffer = new byte[1024];
                    int read;
                    // With a null output stream, the copy, the change of default sound and the
                    // success message are all skipped.
                    if (os != null) {
                        while ((read = fis.read(buffer)) > 0) {
                            os.write(buffer, 0, read);
                        }
                        // The file is flushed and closed before it becomes the default, so it is
                        // complete when the system reads it. The second close at the end of the
                        // try block has no further effect under the Closeable contract.
                        os.flush();
                        os.close();
                        fis.close();
                        // Ordinal 0 sets the phone ringtone, 1 the notification sound, 2 the alarm sound.
                        switch (ringtoneType.ordinal()) {
                            case 0:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_RINGTONE, uri);
                                break;
                            case 1:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_NOTIFICATION, uri);
                                break;
                            case 2:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_ALARM, uri);
                                break;
                        }
                        // Posted only once the default has been set; an exception thrown earlier
                        // skips straight to the error message.
                        dialogFragment.getVm().setAction(
                                new UiMessage(dialogFragment.getString(R.string.operation_completed_successfully))
                        );
                    }
                }
            } else {
                File file;
                File dir;
                // The file goes to a package-named folder on external storage when that storage is
                // mounted, otherwise to the app's private cache directory.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dir = new File(Environment.getExternalStorageDirectory(), dialogFragment.requireActivity().getPackageName());
                } else {
                    dir = dialogFragment.requireActivity().getCacheDir();
                }
                // If the directory neither exists nor can be created, nothing is saved, no message
                // is posted and the dialog just closes.
                if (dir.exists() || dir.mkdirs()) {
                    // mk stays true for a file that already exists, so an earlier copy is
                    // registered again without copying the asset a second time.
                    boolean mk = true;
                    file = new File(dir, ringtone.fileName);
                    if (!file.exists()) {
                        // Only counts as created once the asset has been copied completely.
                        mk = false;
                        try {
                            boolean created = file.createNewFile();
                            // This is the same chunked copy as the Android 10+ branch, written
                            // straight to the file.
                            try (InputStream fis = dialogFragment.requireActivity().getAssets().open("ringtones/" + ringtone.fileName);
                                 OutputStream os = new FileOutputStream(file)) {
                                byte[] buffer = new byte[1024];
                                int length;
                                while ((length = fis.read(buffer)) > 0) {
                                    os.write(buffer, 0, length);
                                }
                                os.flush();
                            }
                            // A false result from createNewFile leaves mk false and skips
                            // registration without any message.
                            mk = created;
                        } catch (IOException e) {
                            // A partial copy is removed, so a later save copies again; the error
                            // message is shown below.
                            file.delete();
                            // The rethrown exception reaches the outer handler, which posts the
                            // error message.
                            throw e;
                        }
                    }
                    if (mk) {
                        dialogFragment.requireActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
                        // getContentUriForPath picks the internal or external audio table from the
                        // file's location.
                        Uri oldUri = Objects.requireNonNull(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()));
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                        cv.put(MediaStore.MediaColumns.TITLE, ringtone.fileName);
                        cv.put(MediaStore.MediaColumns.SIZE, file.length());
                        cv.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                        // Rows already recorded for this path are removed first, so saving the
                        // same file twice does not leave two entries for it.
                        resolver.delete(
                                oldUri,
                                MediaStore.MediaColumns.DATA + " = ?",
                                new String[]{file.getAbsolutePath()}
                        );
                        // The URI of the new row is the one made the default sound below.
                        uri = resolver.insert(oldUri, cv);
                        // Ordinal 0 sets the phone ringtone, 1 the notification sound, 2 the alarm sound.
                        switch (ringtoneType.ordinal()) {
                            case 0:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_RINGTONE, uri);
                                break;
                            case 1:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_NOTIFICATION, uri);
                                break;
                            case 2:
                                RingtoneManager.setActualDefaultRingtoneUri
                                        (dialogFragment.requireActivity(), RingtoneManager.TYPE_ALARM, uri);
                                break;
                        }

                        dialogFragment.getVm().setAction(
                                new UiMessage(dialogFragment.getString(R.string.operation_completed_successfully))
                        );
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException from either branch ends up here, including a failed legacy copy, and
            // produces the error message.
            e.printStackTrace();
            dialogFragment.getVm().setAction(
                    new UiMessage(dialogFragment.getString(R.string.operation_completed_with_error))
            );
        }
        // Reached after success, after a handled IOException, and also when the legacy directory
        // could not be created.
        dialogFragment.dismiss();
    }
}
