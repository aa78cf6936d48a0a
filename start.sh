#!/usr/bin/env bash
# Starts the game stand-in with the mod: builds it (no tests), then reads the player's actions from stdin.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp -DskipTests package >&2
exec java -javaagent:target/original-trilogy-1.0.0-agent.jar -Dorg.lwjgl.util.NoChecks=true \
    -cp "target/classes:$(cat target/classpath.txt)" net.fabricmc.loader.standin.GameLauncher
