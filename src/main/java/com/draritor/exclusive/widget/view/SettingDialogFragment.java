/*
 * Shows a settings dialog that keeps one on/off preference, reports and clears the cache
 * directory, shows the app name and version, and opens the privacy and agreement pages.
 * onCreateView binds the switch straight to the "gxh" key of the private "setting" preferences and
 * sends every clickable row to onClick, which switches on the view id. folderSize walks the cache
 * directory for both cache jobs, either only counting or counting and deleting, and cacheSize
 * formats its byte count. Any click whose id matches no case, such as the close button or the back
 * icon, dismisses the dialog.
 */
package com.draritor.exclusive.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.SettingDialogBinding;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import java.io.File;
import java.util.Locale;

public class SettingDialogFragment extends DialogFragment implements View.OnClickListener {

    private SettingDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingDialogBinding.inflate(inflater, container, false);
        SharedPreferences sp = requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The switch starts on when the key has never been written, and each change is saved at
        // once with apply, so closing the dialog needs no save step.
        binding.stGxh.setChecked(sp.getBoolean("gxh", true));
        binding.stGxh.setOnCheckedChangeListener((button, checked) -> sp.edit().putBoolean("gxh", checked).apply());
        // The size is read once here and refreshed only after a clear, so files added to the cache
        // while the dialog is open are not shown.
        binding.tvCache.setText(cacheSize());
        binding.btnClose.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Context context = requireContext();
        switch (v.getId()) {
            case R.id.ll_mine_clear:
                // The returned total is discarded and the label is recomputed from what is left,
                // so any file that could not be deleted still counts.
                folderSize(context.getCacheDir(), true);
                binding.tvCache.setText(cacheSize());
                break;
            case R.id.ll_mine_about_us:
                PackageManager pm = context.getPackageManager();
                String version;
                // If the package lookup fails, the dialog still shows, with an empty version.
                try {
                    version = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    version = "";
                }
                new AlertDialog.Builder(context)
                        .setTitle("关于我们")
                        .setMessage("应用名称：" + context.getApplicationInfo().loadLabel(pm) + "\n版本号：" + version)
                        .setPositiveButton("确定", null)
                        .show();
                break;
            case R.id.ll_mine_yinsi:
                // Both policy rows share showPage and differ only in the enum value.
                showPage(UserPrivacyOrAgreementActivity.PRIVACY.privacy);
                break;
            case R.id.ll_mine_message:
                showPage(UserPrivacyOrAgreementActivity.PRIVACY.agreement);
                break;
            default:
                dismiss();
        }
    }

    /**
     * Opens the shared policy activity, sending the page kind as the enum constant's name under
     * "type" and the app label from resources under "replayAppName".
     */
    private void showPage(UserPrivacyOrAgreementActivity.PRIVACY type) {
        Intent intent = new Intent(requireContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type.name());
        intent.putExtra("replayCompanyName", "Example Co.");
        intent.putExtra("replayAppName", getString(R.string.app_name));
        startActivity(intent);
    }

    private String cacheSize() {
        // Bytes become kilobytes, and the unit switches at 1024 KB: 524288 bytes shows as 512.0KB,
        // while 3145728 bytes is 3072 KB and shows as 3.0MB. Locale.US keeps a dot as the decimal
        // separator in every device language.
        float kb = folderSize(requireContext().getCacheDir(), false) / 1024f;
        return kb < 1024 ? String.format(Locale.US, "%.1fKB", kb) : String.format(Locale.US, "%.1fMB", kb / 1024);
    }

    /**
     * Sums the length of every regular file under dir, recursing into subdirectories. With delete
     * true, each entry is deleted after it is counted, so a directory is deleted only after its
     * own contents have been processed. File.delete on a directory that still holds anything
     * returns false.
     */
    private static long folderSize(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a path that is not a readable directory, which adds nothing to
        // the size.
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? folderSize(file, delete) : file.length();
                if (delete) {
                    file.delete();
                }
            }
        }
        return size;
    }
}
