#!/bin/sh
# Puts the device shell in place (as root): CommonHelper.command runs /system/bin/sh, which is the
# machine's sh here. The other device commands (su, pm, input, blkid) are the stand-ins in stubs/bin,
# which the tests and the host example find first on their PATH.
set -e
mkdir -p /system/bin
ln -sf "$(command -v sh)" /system/bin/sh
chmod +x "$(dirname "$0")"/bin/*
