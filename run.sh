#!/bin/bash
# Starts the app under Robolectric: bash run.sh [route]
# Builds if needed, starts MainActivity, opens ROUTE (default: the start destination), prints the
# screen's semantics tree and writes target/screen.png.
set -e
cd "$(dirname "$0")"
mvn -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false -Droute="${1:-}"
cat target/screen.txt
echo "Screen written to target/screen.png"
