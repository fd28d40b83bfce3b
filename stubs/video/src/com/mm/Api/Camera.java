/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * what a player window plays.
 */
package com.mm.Api;

public abstract class Camera {
}
