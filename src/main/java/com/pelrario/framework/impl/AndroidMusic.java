/*
 * Wraps one MediaPlayer prepared from an asset descriptor, and uses isPrepared to record whether
 * it can start without preparing again. stop and the completion callback clear that flag, and play
 * prepares again when it is clear, so play works both after stop and after the music ends. The
 * synchronized methods keep the flag consistent between callers and the completion callback.
 */
package com.pelrario.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.pelrario.framework.Music;

import java.io.IOException;

/**
 * Stopped music, and music that played to its end, is prepared again by the next play.
 */
public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
	final MediaPlayer mediaPlayer;
	boolean isPrepared;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		// The offset and length select this asset's bytes from the descriptor's file, which also
		// holds other assets.
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(),
				assetDescriptor.getLength());
		mediaPlayer.prepare();
		isPrepared = true;
		mediaPlayer.setOnCompletionListener(this);
	}

	@Override
	public synchronized void play() {
		// Returning while already playing means a repeated play neither prepares again nor
		// restarts the music.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!isPrepared)
				mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't play music", e);
		}
	}

	@Override
	public synchronized void stop() {
		mediaPlayer.stop();
		isPrepared = false;
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public synchronized boolean isStopped() {
		return !isPrepared;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}

	@Override
	public synchronized void onCompletion(MediaPlayer player) {
		// A finished player must be prepared again, so play is told to do so.
		isPrepared = false;
	}
}
